-- Platform admin of a fresh install: user admin, password digest md5('admin').
INSERT IGNORE INTO `user` (`id`, `user_name`, `password`, `name`, `system`, `apos_id`)
VALUES (1, 'admin', '21232f297a57a5a743894a0e4a801fc3', 'admin', 1, '1');

-- Dropdown lists: the list "currency" with two values.
INSERT IGNORE INTO `list_config` (`id`, `parent_code`, `code`, `name`)
VALUES (1, NULL, 'currency', 'Currency'), (2, 'currency', 'CNY', 'Renminbi'), (3, 'currency', 'USD', 'US dollar');

-- Regions: a country, a province of it and a city of that.
INSERT IGNORE INTO `region` (`id`, `code`, `name`, `parent_code`, `type`)
VALUES (1, 'CN', 'China', NULL, 1), (2, '440000', 'Guangdong', 'CN', 2), (3, '440100', 'Guangzhou', '440000', 3);
